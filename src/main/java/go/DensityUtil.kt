package go

/**
 * The dp/px helpers under the name some screens import.
 */
typealias DensityUtil = app.util2.DimensionUtils
