package app.game2;

// The table screen of Xì dách.
public final class XiDachRoomScene extends BaseScene {
    public static XiDachRoomScene instance = new XiDachRoomScene();
}
