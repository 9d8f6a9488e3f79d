package com.fennoza.library.xpopup;

public final class R {
   public static final class drawable {
      public static final int shape_confirm_pop = 2131231851;

      private drawable() {
      }
   }

   public static final class Id {
      public static final int id_loading;
      public static final int tv_cancel;
      public static final int tv_confirm;
      public static final int tv_content;
      public static final int tv_title;
      public static final int v_line_horizontal = 2131298000;
      public static final int v_line_vertical;

      private Id() {
      }

      static {
         id_loading = 2131296709;
         tv_cancel = 2131297700;
         tv_confirm = 2131297712;
         tv_content = 2131297716;
         tv_title = 2131297923;
         v_line_vertical = 2131298001;
      }
   }

   public static final class layout {
      public static final int pop_confirm = 2131493477;

      private layout() {
      }
   }
}
