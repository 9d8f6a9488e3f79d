package app.model

/**
 * 需要发证通知的人信息
 */
data class CertNoticePerson(
    val id: Int,
    val name: String? = null, //真实姓名
    val entryDate: String? = null, //入职日期
    val position_name: String? = null, //职位名称
    val entry_years: Int, //入职本年的工龄
    val deadline_months: Int, //距入职周年截至的月数
    val anniversary_months: Int, //周年月数，1=第一周年，2=第二周年，3=第三周年，4=第四周年，5=第五周年
    val anniversary_type: Int //0=整数周年，1=非整数，（此字段与entry_years字段一起使用，例如查看xx需要发第幾屆職場好夥計，則显示整数周年或者非整数周年）

)
