/*
 * Names the three modes the sign picker can be opened in.
 */
package quavitia.moon.common_ui.horoscope.select

enum class SelectAction {
    SETTING_EXCLUSIVE_FIRST_TIME, // 初次设置专属星座
    MODIFY_EXCLUSIVE, // 修改专属星座
    SELECT_CONSTELLATION_FOR_ACTIVITY_RESULT // 选择星座回调给上游界面
}
