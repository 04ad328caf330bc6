package com.dorronor.mall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class MallSearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "商城搜索"
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = title
        })
    }

    companion object {
        fun buildIntent(context: Context): Intent = Intent(context, MallSearchActivity::class.java)
    }
}
