package dev.trade.wuyu.baby;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int b1=0x7f020000;
        public static final int b10=0x7f020001;
        public static final int b10_icon=0x7f020002;
        public static final int b11=0x7f020003;
        public static final int b11_icon=0x7f020004;
        public static final int b12=0x7f020005;
        public static final int b12_icon=0x7f020006;
        public static final int b13=0x7f020007;
        public static final int b13_icon=0x7f020008;
        public static final int b14=0x7f020009;
        public static final int b14_icon=0x7f02000a;
        public static final int b15=0x7f02000b;
        public static final int b15_icon=0x7f02000c;
        public static final int b16=0x7f02000d;
        public static final int b16_icon=0x7f02000e;
        public static final int b17=0x7f02000f;
        public static final int b17_icon=0x7f020010;
        public static final int b18=0x7f020011;
        public static final int b18_icon=0x7f020012;
        public static final int b19=0x7f020013;
        public static final int b19_icon=0x7f020014;
        public static final int b1_icon=0x7f020015;
        public static final int b2=0x7f020016;
        public static final int b20=0x7f020017;
        public static final int b20_icon=0x7f020018;
        public static final int b21=0x7f020019;
        public static final int b21_icon=0x7f02001a;
        public static final int b22=0x7f02001b;
        public static final int b22_icon=0x7f02001c;
        public static final int b23=0x7f02001d;
        public static final int b23_icon=0x7f02001e;
        public static final int b24=0x7f02001f;
        public static final int b24_icon=0x7f020020;
        public static final int b25=0x7f020021;
        public static final int b25_icon=0x7f020022;
        public static final int b26=0x7f020023;
        public static final int b26_icon=0x7f020024;
        public static final int b27=0x7f020025;
        public static final int b27_icon=0x7f020026;
        public static final int b28=0x7f020027;
        public static final int b28_icon=0x7f020028;
        public static final int b29=0x7f020029;
        public static final int b29_icon=0x7f02002a;
        public static final int b2_icon=0x7f02002b;
        public static final int b3=0x7f02002c;
        public static final int b30=0x7f02002d;
        public static final int b30_icon=0x7f02002e;
        public static final int b31=0x7f02002f;
        public static final int b31_icon=0x7f020030;
        public static final int b32=0x7f020031;
        public static final int b32_icon=0x7f020032;
        public static final int b33=0x7f020033;
        public static final int b33_icon=0x7f020034;
        public static final int b34=0x7f020035;
        public static final int b34_icon=0x7f020036;
        public static final int b35=0x7f020037;
        public static final int b35_icon=0x7f020038;
        public static final int b36=0x7f020039;
        public static final int b36_icon=0x7f02003a;
        public static final int b37=0x7f02003b;
        public static final int b37_icon=0x7f02003c;
        public static final int b3_icon=0x7f02003d;
        public static final int b4=0x7f02003e;
        public static final int b4_icon=0x7f02003f;
        public static final int b5=0x7f020040;
        public static final int b5_icon=0x7f020041;
        public static final int b6=0x7f020042;
        public static final int b6_icon=0x7f020043;
        public static final int b7=0x7f020044;
        public static final int b7_icon=0x7f020045;
        public static final int b8=0x7f020046;
        public static final int b8_icon=0x7f020047;
        public static final int b9=0x7f020048;
        public static final int b9_icon=0x7f020049;
        public static final int ic_launcher=0x7f02004a;
    }
    public static final class layout {
        public static final int brar=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int background_picture=0x7f040009;
        public static final int background_picture_height=0x7f040012;
        public static final int background_picture_title=0x7f040010;
        public static final int background_picture_width=0x7f040011;
        public static final int cancle=0x7f040005;
        public static final int description=0x7f040003;
        public static final int frequency=0x7f040007;
        public static final int frequency_title=0x7f04000c;
        public static final int labelcn=0x7f040002;
        public static final int ok=0x7f040004;
        public static final int position=0x7f040008;
        public static final int position_left=0x7f04000e;
        public static final int position_title=0x7f04000d;
        public static final int position_top=0x7f04000f;
        public static final int rotate=0x7f04000a;
        public static final int rotate_info=0x7f04000b;
        public static final int select_all=0x7f040006;
        public static final int setting=0x7f040000;
    }
}
