package themes

/** A row of the theme list (ObjectHolder.bindThemeItem): a theme, with its name and download. */
typealias ThemeItem = remote.DownloadTask
