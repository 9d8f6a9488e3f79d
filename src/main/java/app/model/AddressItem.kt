/*
 * Describes one address entry with its map position, region fields and selected state.
 */
package app.model

import app.location.model.LatLng2

class AddressItem(

    var id:String,//数据id
    var name: String,
    var address: String,
    var tag: String,
    var select: Boolean, //是否选中

    var location: LatLng2,
    var area:String,//地区
    var city:String,//城市
    var province:String,//省份(自治区、直辖市、特别行政区)

)
