package com.dorronor.mall.model

import com.google.gson.annotations.SerializedName

class HpHeaderBean {
    /** "have_weather", "long_so" or "short_so". */
    @SerializedName("default")
    var defaultX: String? = null
    /** Which search opens: "waimai", "mall" or "life". */
    var so: String? = null
    var so_title: String? = null
    /** Address text colour without '#'. */
    var color: String? = null
    /** With '#'. */
    var background_color: String? = null
    var arrowd: String? = null
    var location: String? = null
    var weather: WeatherBean = WeatherBean()

    class WeatherBean {
        var icon: String? = null
        var temperature: String? = null
        var title: String? = null
        var indicator: String? = null
    }
}
