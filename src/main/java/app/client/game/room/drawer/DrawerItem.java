/*
 * Pairs a drawer view with the flag that decides whether DrawerArrow slides it.
 */
package app.client.game.room.drawer;

import android.view.View;

/**
 * 抽屉中的item
 */
public class DrawerItem
{

    public View view;
    public boolean movable; // 抽屉收起时，此item是否跟随移动

}
