package mvp

/**
 * Marks the model side of a presenter (the data source it reads from).
 */
interface MvpModel
