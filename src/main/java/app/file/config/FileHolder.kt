/*
 * Mutable holder whose file reference starts null and can be replaced later.
 */
package app.file.config

import java.io.File

class FileHolder(var file: File? = null)
