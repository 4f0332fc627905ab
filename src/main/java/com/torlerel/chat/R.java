package com.torlerel.chat;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int carbon = 0x7f040004;

    public static int carbon_fondo = 0x7f040005;

    public static int coral = 0x7f040006;

    public static int ic_launcher_background = 0x7f040007;

    public static int marfil = 0x7f040008;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_foreground = 0x7f060008;
  }

  public static final class font {
    private font() {}

    public static int plex_mono = 0x7f070000;

    public static int poppins_light = 0x7f070001;

    public static int poppins_medium = 0x7f070002;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0b0000;
  }

  public static final class string {
    private string() {}

    public static int accion_reintentar = 0x7f0c0000;

    public static int app_name = 0x7f0c0002;

    public static int chat_cd_enviar = 0x7f0c000a;

    public static int chat_cd_volver = 0x7f0c000b;

    public static int chat_pensando = 0x7f0c000c;

    public static int chat_placeholder = 0x7f0c000d;

    public static int chat_vacio_texto = 0x7f0c000e;

    public static int chat_vacio_titulo = 0x7f0c000f;

    public static int error_desconocido = 0x7f0c0015;

    public static int error_entrada = 0x7f0c0016;

    public static int error_interno = 0x7f0c0017;

    public static int error_limite = 0x7f0c0018;

    public static int error_no_autorizado = 0x7f0c0019;

    public static int error_red = 0x7f0c001a;

    public static int error_timeout = 0x7f0c001b;

    public static int error_upstream = 0x7f0c001c;

    public static int login_contrasena = 0x7f0c001f;

    public static int login_entrar = 0x7f0c0020;

    public static int login_mostrar = 0x7f0c0021;

    public static int login_ocultar = 0x7f0c0022;

    public static int login_subtitulo = 0x7f0c0023;

    public static int login_titulo = 0x7f0c0024;

    public static int login_usuario = 0x7f0c0025;

    public static int menu_ajustes = 0x7f0c005f;

    public static int menu_ajustes_sub = 0x7f0c0060;

    public static int menu_cd_ajustes = 0x7f0c0061;

    public static int menu_chat_sub = 0x7f0c0062;

    public static int menu_chat_titulo = 0x7f0c0063;

    public static int menu_estado_activo = 0x7f0c0064;

    public static int menu_estudio = 0x7f0c0065;

    public static int menu_herramientas = 0x7f0c0066;

    public static int menu_meta_version = 0x7f0c0067;

    public static int menu_meta_visitas = 0x7f0c0068;

    public static int menu_pie_consulta = 0x7f0c0069;

    public static int menu_pie_sistemas = 0x7f0c006a;

    public static int menu_protocolos = 0x7f0c006b;

    public static int menu_protocolos_sub = 0x7f0c006c;

    public static int menu_proximamente = 0x7f0c006d;

    public static int menu_rol = 0x7f0c006e;

    public static int menu_saludo = 0x7f0c006f;

    public static int menu_saludo_nombre = 0x7f0c0070;

    public static int menu_visitas = 0x7f0c0071;

    public static int menu_visitas_sub = 0x7f0c0072;

    public static int splash_marca_fin = 0x7f0c0078;

    public static int splash_marca_inicio = 0x7f0c0079;

    public static int splash_tagline = 0x7f0c007a;
  }

  public static final class style {
    private style() {}

    public static int Theme_Torlerel = 0x7f0d0014;

    public static int Theme_Torlerel_Starting = 0x7f0d0015;
  }

  public static final class xml {
    private xml() {}

    public static int data_extraction_rules = 0x7f0f0000;

    public static int network_security_config = 0x7f0f0001;
  }
}
