package a8;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import f0.a_2;
import f0.e_2;
import g0.b0_2;
import g0.m_2;
import l0.v0_2;

/**
 * appcompat's SupportActionModeWrapper.CallbackWrapper under its obfuscated name: hands an appcompat action mode's
 * callbacks on to a platform ActionMode.Callback (d), wrapping the mode and menu for it. e is the context, f the mode
 * wrappers made so far, g the menu wrappers by menu; q(mode) is getActionModeWrapper.
 */
public class j_2 implements androidx.appcompat.view.ActionMode.Callback {
    public final Object d;
    public final Object e;
    public final ArrayList<e_2> f = new ArrayList<>();
    public final Object g = new v0_2<Menu, Menu>();

    public j_2(Context context, ActionMode.Callback callback) {
        this.e = context;
        this.d = callback;
    }

    public e_2 q(a_2 mode) {
        for (e_2 wrapper : f) {
            if (wrapper != null && wrapper.mode == mode) {
                return wrapper;
            }
        }
        e_2 wrapper = new e_2((Context) e, mode);
        f.add(wrapper);
        return wrapper;
    }

    @SuppressWarnings("unchecked")
    private Menu menu(Menu menu) {
        v0_2<Menu, Menu> menus = (v0_2<Menu, Menu>) g;
        Menu wrapped = menus.get(menu);
        if (wrapped == null) {
            wrapped = new b0_2((Context) e, (m_2) menu);
            menus.put(menu, wrapped);
        }
        return wrapped;
    }

    @Override
    public boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        return ((ActionMode.Callback) d).onCreateActionMode(q((a_2) mode), menu(menu));
    }

    @Override
    public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        return ((ActionMode.Callback) d).onPrepareActionMode(q((a_2) mode), menu(menu));
    }

    @Override
    public boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem item) {
        return ((ActionMode.Callback) d).onActionItemClicked(q((a_2) mode), item);
    }

    @Override
    public void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
        ((ActionMode.Callback) d).onDestroyActionMode(q((a_2) mode));
    }
}
