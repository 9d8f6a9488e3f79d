package app.sticker.state

/**
 * A folder of the media picker, kept in MediaStore2. No caller reads its fields yet.
 */
class MediaFolder
