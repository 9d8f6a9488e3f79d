package app.sticker.state

import java.io.Serializable

/**
 * A picked image or video of the media picker, handed to the preview screen (through MediaStore2
 * and as a Serializable list). No caller reads its fields yet.
 */
class MediaEntity : Serializable
