package mvp;

import base.BaseActivity;

/** A screen under a toolbar (back button and title), built through the base screen's hooks. */
public abstract class ToolbarActivity extends BaseActivity {
}
