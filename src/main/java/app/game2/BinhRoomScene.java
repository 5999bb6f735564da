package app.game2;

// The table screen of Binh.
public final class BinhRoomScene extends BaseScene {
    public static BinhRoomScene instance = new BinhRoomScene();
}
