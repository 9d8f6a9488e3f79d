package app.view

// Other names the cloud storage presenters give their view interfaces.
typealias ItemManageView = contract.CloudStorageMoreView
typealias CloudStorageRecycleView = contract.CloudStorageRecycleView
