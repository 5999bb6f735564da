package app.ui;

// The answer typed on the room screen: the table to go to (0), the room's new name (1) or its tax (2).
public final class RoomInputAction implements Action {
    private final MenuState owner;
    private final int kind;

    RoomInputAction(MenuState owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void run() {
        String text = Game.inputDialog.input.getText();
        // Empty input sends nothing, whatever the kind.
        if (text.length() == 0) {
            return;
        }
        // A new name is sent exactly as typed, with no number check.
        if (this.kind == 1) {
            Requests.getInstance().renameRoom(this.owner.roomId, text);
            return;
        }
        // Null means the text was not a valid number, and the message given here is the one for
        // that case.
        final Integer typed = Game.inputDialog.typedNumber("S\u1ed1 kh\u00f4ng h\u1ee3p l\u1ec7.");
        if (typed == null) {
            return;
        }
        if (this.kind == 0) {
            // The table number is cut to its low byte, so a typed 256 is sent as 0.
            Requests.getInstance().sendJoin(this.owner.roomId, (byte) typed.intValue(), "");
        } else {
            Requests.getInstance().setTax(this.owner.roomId, typed.intValue());
        }
    }
}
