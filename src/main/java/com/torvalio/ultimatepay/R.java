package com.torvalio.ultimatepay;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 2131034151;

    public static int purple_200 = 2131034288;

    public static int purple_500 = 2131034289;

    public static int purple_700 = 2131034290;

    public static int teal_200 = 2131034310;

    public static int teal_700 = 2131034311;

    public static int white = 2131034320;

    private color() {
    }
  }

  public static final class drawable {
    public static int airtel_logo = 2131165264;

    public static int eye = 2131165273;

    public static int eye_off = 2131165274;

    public static int ic_arrow_down = 2131165276;
    public static int ic_arrow_down_left = 2131165324;

    public static int ic_arrow_forward = 2131165277;
    public static int ic_arrow_up_right = 2131165325;

    public static int ic_bank = 2131165278;

    public static int ic_camera = 2131165285;

    public static int ic_check = 2131165286;

    public static int ic_clock_three = 2131165287;

    public static int ic_download = 2131165288;

    public static int ic_empty_box = 2131165289;

    public static int ic_excalmation = 2131165290;
    public static int ic_handshake = 2131165326;

    public static int ic_history = 2131165291;
    public static int ic_home = 2131165327;

    public static int ic_launcher_background = 2131165293;

    public static int ic_launcher_foreground = 2131165294;

    public static int ic_link = 2131165295;

    public static int ic_picture = 2131165296;

    public static int ic_qr_scanner = 2131165297;

    public static int ic_questionmark = 2131165298;
    public static int ic_scan = 2131165328;

    public static int ic_send = 2131165299;

    public static int ic_user = 2131165300;

    public static int ic_wallet = 2131165301;

    public static int logo = 2131165303;

    public static int money = 2131165304;

    public static int money_transaction = 2131165305;

    public static int orange_logo = 2131165318;

    public static int sending_money = 2131165319;

    public static int yas_logo = 2131165323;

    private drawable() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;

    public static int ic_launcher_foreground = 2131558401;

    public static int ic_launcher_round = 2131558402;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 2131689502;

    public static int enable_accessibility = 2131689554;

    public static int ussd_service_description = 2131689597;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_UltimatePay = 2131755277;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules = 2131886080;

    public static int data_extraction_rules = 2131886081;

    public static int network_security_config = 2131886082;

    public static int ussd_service = 2131886083;

    private xml() {
    }
  }
}
