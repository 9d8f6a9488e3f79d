/*
 * Another name for app.model.PicMessage; both denote one type.
 */
package bean

typealias PicPreviewBean = app.model.PicMessage
