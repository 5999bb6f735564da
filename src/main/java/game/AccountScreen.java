/*
 * Runs the login and register forms. Each text field is tied to a row Button, and focus(row) marks
 * exactly one row and its field as selected. handleInput moves focus with the up and down keys or
 * a pointer hit, and toggles password display on the last row. Keys go to the focused field
 * through onKey, and paint lays out the visible rows from rowY. The register form adds the repeat
 * row and swaps in the register command, but only after registerAsked has been set. The Menu and
 * clear commands, along with the login or register command, sit on the inherited soft-key buttons.
 */
package game;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Graphics;

// The login screen: the login form, the register form (with the repeated password), the connection
// choice and the hotline. Its Menu soft key opens the pre-login menu (MainMenuBuilder).
public final class AccountScreen extends Metrics {
    public TextField accountField = new TextField();
    public TextField passwordField = new TextField();
    public TextField repeatField = new TextField();
    // the form's rows: selected marks the focused row, target is the field that row edits
    public Button accountRow;
    public Button passwordRow;
    public Button repeatRow;
    public Button showButton;
    public Button accountButton;
    // the field that takes the typed keys
    public Object focusedField;
    // the register form is showing, so the menu offers the way back to the login form
    public boolean registerShown;
    // the register form is asked for; showRegisterForm() shows it
    public boolean registerAsked;
    public boolean pending;
    public String savedPassword = "";
    public boolean showPassword;
    public boolean visible = true;
    public Panel contentPanel = new Panel();
    public Panel infoPanel = new Panel();
    public Panel listPanel = new Panel();
    public Button rightCommand;
    public String phoneNumber = "";
    /**
     * Becomes the right-hand command in place of login while the register form is up.
     */
    private Button registerCommand = new Button("Đăng ký", new RegisterAction(this));

    public AccountScreen() {
        this.accountRow = new Button("Tài khoản:", null);
        this.accountRow.target = this.accountField;
        this.passwordRow = new Button("Mật khẩu:", null);
        this.passwordRow.target = this.passwordField;
        this.repeatRow = new Button("Nhập lại:", null);
        this.repeatRow.target = this.repeatField;
        this.showButton = new Button("Hiện mật khẩu", new ToggleFlagAction(this));
        this.accountButton = new Button("Tên tài khoản", new AccountNameAction(this));
        this.confirmButton = new Button("Menu", new MainMenuBuilder(this));
        this.centerCommand = new Button("Xóa", new ClearFieldsAction(this));
        this.contentPanel.command = new Button("Đăng nhập", new LoginAction(this));
        this.contentPanel.visible = this.infoPanel.visible = this.listPanel.visible = true;
        this.accountField.setMaxLength(20);
        this.passwordField.setMaxLength(20);
        this.repeatField.setMaxLength(20);
        // rightCommand starts as the login command; showLoginForm copies rightCommand into
        // closeButton.
        this.rightCommand = this.contentPanel.command;
        // Focus is set before showLoginForm, which reads focusedField.
        focus(this.accountRow);
        showLoginForm();
    }

    // the login form
    public final void showLoginForm() {
        this.registerShown = false;
        this.repeatField.visible = false;
        // Moves focus off the hidden repeat row. Otherwise keys would go to a hidden field, and
        // handleInput, searching the three-row list for the selected row, would run past its end.
        if (this.focusedField == this.repeatField) {
            focus(this.accountRow);
        }
        this.closeButton = this.rightCommand;
    }

    // the register form
    public final void showRegisterForm() {
        // registerAsked is used up here, so each request switches to the form only once.
        if (this.registerAsked) {
            this.registerAsked = false;
            this.registerShown = true;
            this.visible = this.listPanel.visible = false;
            this.contentPanel.visible = this.repeatField.visible = true;
            this.rightCommand = this.closeButton = this.registerCommand;
        }
        // Keeps focus on the account or password row when one is selected; otherwise it lands on
        // the repeat row. So a focused show-password button hands focus to the repeat row.
        focus(this.accountRow.selected ? this.accountRow : this.passwordRow.selected ? this.passwordRow : this.repeatRow);
    }

    public final void applyAccountName(String name) {
        this.accountField.setText(name);
    }

    public final void clearFields() {
        this.accountField.setText("");
        this.passwordField.setText("");
        this.repeatField.setText("");
        focus(this.accountRow);
    }

    // the frequently asked questions page
    public final void refresh() {
        try {
            GameMidlet.instance.platformRequest("http://wap.games.example?info=faq&game=3");
        } catch (ConnectionNotFoundException e) {
            GameCore.showMessage("Không mở được trang.");
        }
    }

    private Button[] rows() {
        return this.repeatField.visible ? new Button[]{this.accountRow, this.passwordRow, this.repeatRow, this.showButton}
                : new Button[]{this.accountRow, this.passwordRow, this.showButton};
    }

    private void focus(Button row) {
        // Clears all four rows, including the repeat row while it is hidden, so exactly one row is
        // selected afterwards.
        Button[] rows = new Button[]{this.accountRow, this.passwordRow, this.repeatRow, this.showButton};
        for (int i = 0; i < rows.length; ++i) {
            rows[i].selected = rows[i] == row;
        }
        // The show-password row has no target, so focusedField becomes null and onKey ignores
        // typed keys.
        this.focusedField = row.target;
        this.accountField.selected = this.accountField == row.target;
        this.passwordField.selected = this.passwordField == row.target;
        this.repeatField.selected = this.repeatField == row.target;
    }

    private int rowY(int index) {
        // With the logo shown and a lineHeight of 14, row 2 sits at 60 + 2 × 22 = 104. The
        // register form hides the logo, so its rows start at 30.
        return (this.visible ? 60 : 30) + index * (Metrics.lineHeight + 8);
    }

    public final void onKey(int keyCode) {
        if (this.contentPanel.visible && this.focusedField != null) {
            ((TextField) this.focusedField).keyPressed(keyCode);
        }
    }

    public final void handleInput() {
        if (this.contentPanel.visible) {
            Button[] rows = rows();
            int focused = 0;
            // Relies on exactly one of the shown rows being selected; focus and showLoginForm keep
            // that true.
            while (!rows[focused].selected) {
                ++focused;
            }
            if (GameCore.keys[2] || GameCore.keys[8]) {
                // Up adds length - 1, which steps back one row with wraparound. On the three-row
                // login form, row 0 goes to (0 + 2) % 3 = 2, the show button. Down adds 1.
                focus(rows[(focused + (GameCore.keys[2] ? rows.length - 1 : 1)) % rows.length]);
                return;
            }
            if (GameCore.keys[5] && rows[focused] == this.showButton) {
                // The key is cleared so that the base class does not act on the same press again.
                GameCore.keys[5] = false;
                this.showButton.action.perform();
                return;
            }
            for (int i = 0; GameCore.pointerPressed && i < rows.length; ++i) {
                // Each row's touch area starts at its rowY and is lineHeight + 4 tall, across the
                // whole screen width.
                if (GameCore.hitTest(0, rowY(i), GameCore.screenWidth, Metrics.lineHeight + 4)) {
                    focus(rows[i]);
                    if (rows[i] == this.showButton) {
                        this.showButton.action.perform();
                    }
                    return;
                }
            }
        }
        // Reached when no row took the input, so the soft keys are handled by the base class.
        super.handleInput();
    }

    public final void paint(Graphics g) {
        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        GameCore.renderer.paint(g);
        if (this.visible) {
            GameCore.renderer.drawIcon(g, GameCore.centerX, 28);
        }
        if (this.contentPanel.visible) {
            // Both password fields follow the toggle: type 0 while the password is shown, 1 while
            // hidden.
            this.passwordField.type = this.repeatField.type = this.showPassword ? 0 : 1;
            Button[] rows = rows();
            for (int i = 0; i < rows.length; ++i) {
                int y = rowY(i);
                // Only the show-password row has no target; it is drawn as a toggle with its label
                // instead of a field.
                if (rows[i].target == null) {
                    GameCore.renderer.drawToggle(g, 8, y + 2, 10, this.showPassword);
                    FontHolder.font.drawString(g, rows[i].label, 24, y, 0);
                } else {
                    TextField field = (TextField) rows[i].target;
                    FontHolder.font.drawString(g, rows[i].label, 6, y + 1, 0);
                    // Fields start at x 70 and stop 6 pixels short of the right edge.
                    field.x = 70;
                    field.y = y;
                    field.width = GameCore.screenWidth - 76;
                    field.paint(g);
                }
                if (rows[i].selected) {
                    g.setColor(0xDAA417);
                    // Outlines the focused row, starting 2 pixels above its y and extending
                    // lineHeight + 6 pixels down.
                    g.drawRect(2, y - 2, GameCore.screenWidth - 5, Metrics.lineHeight + 6);
                }
            }
        }
        if (this.listPanel.visible) {
            GameCore.renderer.drawState(g, GameCore.screenHeight > 240);
        }
        FontHolder.smallFont.drawString(g, "Kết nối: " + (GameCore.networkWifi ? "Wifi" : "GPRS"), 4, 2, 0);
        if (this.infoPanel.visible) {
            GameCore.renderer.drawText(g, this.phoneNumber);
        }
        GameCore.renderer.paintFooter(g);
        // Painted last, so the base class's output lies over the form.
        super.paint(g);
    }
}
