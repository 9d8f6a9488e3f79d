package app.location.model

/**
 * 室内 POI 详情结果；PoiSearchListener.onPoiDetail 传入，调用方不读取其内容
 */
class PoiIndoorResult
