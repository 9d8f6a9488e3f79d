package wr

// Other names of the 工作 screens' view interfaces.
typealias PunchInView = contract.PunchInNewView
typealias SelectMemberView = app.view.CloudMemoMultiView
