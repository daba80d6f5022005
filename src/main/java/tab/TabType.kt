package tab

/** The bottom tabs, in their order on screen. */
enum class TabType { HOME_1, CHAT_2, VIP_3, MY_4 }
