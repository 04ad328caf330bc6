package com.dorronor.waimai.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class NewSearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "搜索"
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = title
        })
    }
}
