package compat;

import androidx.appcompat.app.ActionBar;

import toolbar.ToolbarWrapper;

/** The action bar as the screens reach it: its decor toolbar and the home-as-up switch. */
public class ActionBarImpl {
    public final ToolbarWrapper decorToolbar;

    public ActionBarImpl(ToolbarWrapper decorToolbar) {
        this.decorToolbar = decorToolbar;
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        int options = decorToolbar.displayOptions & ~ActionBar.DISPLAY_HOME_AS_UP;
        decorToolbar.setDisplayOptions(enabled ? options | ActionBar.DISPLAY_HOME_AS_UP : options);
    }
}
