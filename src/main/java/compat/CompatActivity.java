package compat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import toolbar.ToolbarWrapper;

/** The project's base activity: the action bar as the screens reach it. */
public class CompatActivity extends AppCompatActivity {
    private ActionBarImpl compatActionBar;

    /** Null when the theme gives no action bar; else one wrapper over it, made on first use. */
    public ActionBarImpl getCompatActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && compatActionBar == null) {
            Toolbar toolbar = findViewById(androidx.appcompat.R.id.action_bar);
            compatActionBar = new ActionBarImpl(new ToolbarWrapper(actionBar, toolbar));
        }
        return actionBar == null ? null : compatActionBar;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // A title set on the toolbar wrapper stays when the window's title arrives.
        if (compatActionBar != null && compatActionBar.decorToolbar.titleSet) {
            title = compatActionBar.decorToolbar.title;
        }
        super.onTitleChanged(title, color);
    }
}
