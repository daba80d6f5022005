package tab

/** Set on BottomTabView; its target (the MainActivity) owns the pager the tabs drive. */
interface OnTabChangeListener
