package view

// Other names the cloud storage screens give their view interfaces.
typealias CloudFileView2 = contract.CloudFileView2
typealias MoreTypeListener = contract.MoreTypeListener
