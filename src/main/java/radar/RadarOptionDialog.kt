package radar

/**
 * The radar source dialog: its list of options (RadarOption ids) and the holder of the radar view
 * that a choice reloads.
 */
typealias RadarOptionDialog = app.radar2.RadarDialog
