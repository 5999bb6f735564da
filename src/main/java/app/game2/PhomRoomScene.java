package app.game2;

// The table screen of Phỏm.
public final class PhomRoomScene extends BaseScene {
    public static PhomRoomScene instance = new PhomRoomScene();
}
