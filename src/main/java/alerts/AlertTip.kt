package alerts

/**
 * A weather alert as the alert cards show it.
 */
typealias AlertTip = model.AlertTip
