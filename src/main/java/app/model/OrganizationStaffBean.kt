package app.model

//数据模型，用于存储组织和员工数据
data class OrganizationStaffBean(val data: List<OrganizationData>)
