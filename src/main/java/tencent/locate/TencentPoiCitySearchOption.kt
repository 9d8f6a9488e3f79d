/*
 * Holds the options for a keyword search within a region, set through chained setters and left
 * null when unset. build returns this instance. TencentPoiSearcher.addOption casts the builder to
 * this type and reads region, keyword and pageSize from it.
 */
package tencent.locate

import app.map.SearchOptionsBuilder

class TencentPoiCitySearchOption : SearchOptionsBuilder<TencentPoiCitySearchOption> {

    var region: String? = null

    var keyword: String? = null

    var autoExtend: Boolean? = null

    var pageSize: Int? = null

    /**
     * The text given here becomes the region that addOption uses as its search boundary.
     */
    override fun withText(region: String): SearchOptionsBuilder<TencentPoiCitySearchOption> {
        this@TencentPoiCitySearchOption.region = region
        return this@TencentPoiCitySearchOption
    }

    override fun withKeyword(keyword: String): SearchOptionsBuilder<TencentPoiCitySearchOption> {
        this@TencentPoiCitySearchOption.keyword = keyword
        return this@TencentPoiCitySearchOption
    }

    override fun withEnabled(enable: Boolean): SearchOptionsBuilder<TencentPoiCitySearchOption> {
        this@TencentPoiCitySearchOption.autoExtend = enable
        return this@TencentPoiCitySearchOption
    }

    /**
     * addOption sets the page size only when this has been called; otherwise the SDK default
     * applies.
     */
    override fun withSize(size: Int): SearchOptionsBuilder<TencentPoiCitySearchOption> {
        this@TencentPoiCitySearchOption.pageSize = size
        return this@TencentPoiCitySearchOption
    }

    override fun build(): TencentPoiCitySearchOption {
        return this@TencentPoiCitySearchOption
    }
}
