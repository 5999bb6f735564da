package app.game2;

// The table screen of Xì tố.
public final class XiToRoomScene extends BaseScene {
    public static XiToRoomScene instance = new XiToRoomScene();
}
