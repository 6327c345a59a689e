package net.zenvevik.autobind;

public final class R {
  public static final class attr {
    public static final int layoutManager=0x7f010110;

    public static final int reverseLayout=0x7f010112;

    public static final int spanCount=0x7f010111;

    public static final int stackFromEnd=0x7f010113;
  }
  public static final class styleable {
    public static final int[] RecyclerView = { android.R.attr.orientation, 16842993, attr.layoutManager, attr.spanCount, attr.reverseLayout, attr.stackFromEnd };

    public static final int RecyclerView_android_orientation = 0;

    public static final int RecyclerView_layoutManager = 2;

    public static final int RecyclerView_reverseLayout = 4;

    public static final int RecyclerView_spanCount = 3;

    public static final int RecyclerView_stackFromEnd = 5;
  }
  public static final class layout {
    public static final int _autobind_template=0x7f040000;
  }
  public static final class id {
    public static final int dataBinding=0x7f0e0005;

    public static final int item_touch_helper_previous_elevation=0x7f0e0007;

    public static final int onAttachStateChangeListener=0x7f0e0008;

    public static final int onDateChanged=0x7f0e0009;

    public static final int tag_autobind_binder=0x7f0e000d;

    public static final int textWatcher=0x7f0e000e;
  }
  public static final class dimen {
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f090089;

    public static final int item_touch_helper_swipe_escape_max_velocity=0x7f09008a;

    public static final int item_touch_helper_swipe_escape_velocity=0x7f09008b;
  }
}
