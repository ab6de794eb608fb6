package dialogs

/**
 * The daily precipitation probability dialog, opened on the day named by the "dailyId" argument.
 */
typealias DailyDetailDialog = ui.dialog.rain.RainPropDialog
