package app.api

/**
 * 文件列表
 */
class CloudStorageList : CloudFileListBase()
