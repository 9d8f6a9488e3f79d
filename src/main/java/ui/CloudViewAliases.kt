package ui

// Other names the cloud storage presenters give their view interfaces.
typealias CloudStorageView = contract.CloudStorageView
typealias SpaceView = contract.SpaceView
typealias CloudFileView = view.CloudFileView
typealias CloudStorageListView = view.CloudStorageListView
typealias CloudStorageShareView = contract.ShareSpaceView
typealias CloudSpaceEditView = contract.CloudSpaceEditView
typealias CloudStorageSpaceView = contract.CloudStorageSpaceView
