package app.game2;

// The table screen of Tiến lên.
public final class TienLenRoomScene extends BaseScene {
    public static TienLenRoomScene instance = new TienLenRoomScene();
}
