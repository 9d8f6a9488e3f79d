package com.fennoza.library.emoji.entity

//表情实体类
data class Emoticon(
    val File: String,//文件
    val ID: String,//id
    val Tag:String, //tag标签
)
