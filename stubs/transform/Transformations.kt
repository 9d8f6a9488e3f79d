// Stand-in: renamed names of Glide 4 bitmap transformations (com.bumptech.glide.load.resource.bitmap), handed on to the real library.
package transform

typealias CircleImageTransformation = com.bumptech.glide.load.resource.bitmap.CircleCrop
typealias CornerRadiusTransformation = com.bumptech.glide.load.resource.bitmap.RoundedCorners
typealias RoundedCornersTransform = com.bumptech.glide.load.resource.bitmap.RoundedCorners
