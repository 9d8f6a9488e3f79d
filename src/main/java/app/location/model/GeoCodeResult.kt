package app.location.model

/**
 * 地址转坐标结果；GeoCodeListener.onGeoCode 传入，调用方不读取其内容
 */
class GeoCodeResult
