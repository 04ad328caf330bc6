package com.dorronor.waimai.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class ShopCartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "购物车"
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = title
        })
    }
}
