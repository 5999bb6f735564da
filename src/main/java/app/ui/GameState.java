/*
 * Runs the login screen, which shows either the login form or the register form. Each visible row
 * is a MenuItem bound to a Record field, and activeCommand points at the field that receives typed
 * keys. select and the constructor change the focus and then call applySelection, which works out
 * the focus flags and the right soft key from registerAsked and activeCommand. handleInput moves
 * focus with keys 2 and 8 or by touch, toggles the show-password row, and hands any other input to
 * the base soft keys. paint places each field at its row before drawing it, so the field's
 * geometry follows the current form.
 */
package app.ui;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Graphics;

// The login screen: the login form, or the register form with the repeated password
// (registerAsked), and the hotline. Its Menu soft key opens the pre-login menu (HelpMenuAction).
public final class GameState extends ImageCache {
    public Record username = new Record();
    public Record password = new Record();
    public Record confirmPassword = new Record();
    // the form's rows: selected marks the focused row, command is the field that row edits
    public MenuItem firstOption = new MenuItem("T\u00e0i kho\u1ea3n:", null);
    public MenuItem secondOption = new MenuItem("M\u1eadt kh\u1ea9u:", null);
    public MenuItem thirdOption = new MenuItem("Nh\u1eadp l\u1ea1i:", null);
    private MenuItem showRow = new MenuItem("Hi\u1ec7n m\u1eadt kh\u1ea9u", new ToggleFlagAction(this));
    // the field that takes the typed keys
    public Record activeCommand;
    public MenuItem loginItem = new MenuItem("T\u00ean t\u00e0i kho\u1ea3n", new AccountNameAction(this));
    // the register form is asked for; applySelection shows it
    public boolean registerAsked;
    // the register form is showing, so the menu offers the way back to the login form
    public boolean registerShown;
    public boolean registering;
    // the passwords are shown
    public boolean passwordsShown;
    public String savedPassword = "";
    public String hotlineNumber = "";
    private MenuItem registerCommand = new MenuItem("\u0110\u0103ng k\u00fd", new RegisterSubmitAction(this));
    private MenuItem loginCommand = new MenuItem("\u0110\u0103ng nh\u1eadp", new LoginSubmitAction(this));

    /**
     * Binds each form row to its field and caps all three fields at 20 characters. It starts with
     * the account row focused, so typing goes into the username first.
     */
    public GameState() {
        this.firstOption.command = this.username;
        this.secondOption.command = this.password;
        this.thirdOption.command = this.confirmPassword;
        this.username.setMaxLength(20);
        this.password.setMaxLength(20);
        this.confirmPassword.setMaxLength(20);
        this.leftCommand = new MenuItem("Menu", new HelpMenuAction(this));
        this.firstOption.selected = true;
        this.activeCommand = this.username;
        applySelection();
    }

    // the register form when registerAsked, else the login form; the selected row's field takes the keys
    public final void applySelection() {
        this.registerShown = this.registerAsked;
        // The show-password row has no field, so focusing it sets activeCommand to null and marks
        // that row selected.
        this.showRow.selected = this.activeCommand == null;
        this.rightCommand = this.registerAsked ? this.registerCommand : this.loginCommand;
        // Only the field that matches activeCommand is focused, and Record.keyPressed ignores keys
        // sent to an unfocused field.
        this.username.focused = this.activeCommand == this.username;
        this.password.focused = this.activeCommand == this.password;
        this.confirmPassword.focused = this.activeCommand == this.confirmPassword;
    }

    // the frequently asked questions page
    public final void openFaq() {
        try {
            GameMidlet.instance.platformRequest("http://wap.gameserver.example?info=faq&game=3");
        } catch (ConnectionNotFoundException e) {
            Game.showMessage("Kh\u00f4ng m\u1edf \u0111\u01b0\u1ee3c trang.");
        }
    }

    public final void selectAccount(String name) {
        this.username.setText(name);
    }

    /**
     * The register form has four rows and the login form has three; thirdOption, the repeated
     * password, appears only when registering.
     */
    private MenuItem[] rows() {
        return this.registerAsked ? new MenuItem[]{this.firstOption, this.secondOption, this.thirdOption, this.showRow}
                : new MenuItem[]{this.firstOption, this.secondOption, this.showRow};
    }

    private void select(MenuItem row) {
        // Clears the selection on all four rows, including one the current form hides, so at most
        // one row is left selected.
        MenuItem[] rows = {this.firstOption, this.secondOption, this.thirdOption, this.showRow};
        for (int i = 0; i < rows.length; ++i) {
            rows[i].selected = rows[i] == row;
        }
        this.activeCommand = row.command;
        applySelection();
    }

    /**
     * The login form starts lower than the register form. For example, with lineHeight 16 the
     * login rows sit at y 60, 84 and 108.
     */
    private int rowY(int index) {
        return (this.registerAsked ? 30 : 60) + index * (ImageCache.lineHeight + 8);
    }

    /**
     * While the show-password row is focused activeCommand is null, so typed keys are dropped.
     */
    public final void keyPressed(int keyCode) {
        if (this.activeCommand != null) {
            this.activeCommand.keyPressed(keyCode);
        }
    }

    public final void handleInput() {
        MenuItem[] rows = rows();
        int focused = 0;
        // The loop stops at the last row, so if no row is selected, focus is taken to be the last
        // row.
        while (focused < rows.length - 1 && !rows[focused].selected) {
            ++focused;
        }
        if (Game.keys[2] || Game.keys[8]) {
            // Key 2 adds length-1, which steps back one row with wrap-around, and key 8 steps
            // forward. For example, on the three-row login form with focus on row 0, key 2 gives
            // (0+2)%3 = 2, the show-password row.
            select(rows[(focused + (Game.keys[2] ? rows.length - 1 : 1)) % rows.length]);
            return;
        }
        if (Game.keys[5] && rows[focused] == this.showRow) {
            // Clears the centre key before running the toggle so that this press is used up here.
            Game.keys[5] = false;
            this.showRow.action.run();
            return;
        }
        for (int i = 0; Game.pointerPressed && i < rows.length; ++i) {
            // Each row's touch box starts at its rowY and is lineHeight+4 tall across the full
            // width. Tapping the show-password row both focuses it and toggles it.
            if (Game.isTouchIn(0, rowY(i), Game.screenWidth, ImageCache.lineHeight + 4)) {
                select(rows[i]);
                if (rows[i] == this.showRow) {
                    this.showRow.action.run();
                }
                return;
            }
        }
        super.handleInput();
    }

    public final void paint(Graphics g) {
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        Game.painter.drawBackground(g);
        if (!this.registerAsked) {
            Game.painter.drawCursor(g, Game.centerX, 28);
        }
        // Both password fields are masked together, driven by the single passwordsShown flag.
        this.password.masked = this.confirmPassword.masked = !this.passwordsShown;
        MenuItem[] rows = rows();
        for (int i = 0; i < rows.length; ++i) {
            int y = rowY(i);
            // Only the show-password row has no field, so it is drawn as a checkbox with its label
            // indented.
            if (rows[i].command == null) {
                Game.painter.drawCheckBox(g, 8, y + 2, 10, this.passwordsShown);
                Fonts.normal.drawString(g, rows[i].label, 24, y, 0);
            } else {
                Fonts.normal.drawString(g, rows[i].label, 6, y + 1, 0);
                // The field's position and width are set here on every paint, so the field box
                // sits 70 pixels in and fills the rest of the row.
                rows[i].command.x = 70;
                rows[i].command.y = y;
                rows[i].command.width = Game.screenWidth - 76;
                rows[i].command.paint(g);
            }
            if (rows[i].selected) {
                g.setColor(0xDAA417);
                g.drawRect(2, y - 2, Game.screenWidth - 5, ImageCache.lineHeight + 6);
            }
        }
        if (!this.registerAsked) {
            Game.painter.drawOverlay(g, Game.screenHeight > 240);
        }
        Fonts.normal.drawString(g, "K\u1ebft n\u1ed1i: " + (Game.wifi ? "Wifi" : "GPRS"), 4, 2, 0);
        Game.painter.drawTitle(g, this.hotlineNumber);
        Game.painter.drawFooter(g);
        super.paint(g);
    }
}
