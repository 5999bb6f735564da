/*
 * Holds the login and register forms as one list of rows. rows() gives the username and password
 * fields, the confirm field only when the register form is on, and a null last row for the
 * show-password box. refresh() derives the form, the right soft key and the focused frame from
 * visible. handleInput moves focus with wrap-around, toggles the box or picks a row by pointer.
 * paint lays out each row at rowY, and showPassword chooses the password fields' mode.
 */
package app.game2;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Graphics;

// The login screen: the login form, the register form (with the repeated password), the hotline and the
// connection. Its Menu soft key opens the pre-login menu (MainMenuCommand).
public final class RegisterScreen extends Screen2 {
    public TextField username = new TextField();
    public TextField password = new TextField();
    public TextField confirm = new TextField();
    // the hotline line, the "no account yet" notice, the form's rows
    public Panel phoneBox = new Panel();
    public Panel codeBox = new Panel();
    public Panel form = new Panel();
    // the focused row
    public int selected;
    // the register form is asked for (refresh() shows it); loggedIn: it is showing, so the menu offers the login form
    public boolean visible;
    public boolean loggedIn;
    public boolean busy;
    // the passwords are shown in the clear
    public boolean showPassword;
    public String phone = "";
    public String savedPassword = "";
    public Button extraButton = new Button("Tên tài khoản", new AccountNameCommand(this));
    private Button loginButton = new Button("Đăng nhập", new LoginCommand(this));
    private Button registerButton = new Button("Đăng ký", new RegisterCommand(this));
    /**
     * labels[i] names field row i, so the third label shows only when confirm is a row. The box
     * always uses labels[3], even in the three-row login form.
     */
    private String[] labels = {"Tài khoản:", "Mật khẩu:", "Nhập lại:", "Hiện mật khẩu"};

    public RegisterScreen() {
        this.leftMenu = new Button("Menu", new MainMenuCommand(this));
        this.username.setMaxLength(20);
        this.password.setMaxLength(20);
        this.confirm.setMaxLength(20);
        refresh();
    }

    public final void activate() {
        show();
    }

    // lays out the login form or the register form, as visible asks
    public final void refresh() {
        this.loggedIn = this.visible;
        this.confirm.visible = this.visible;
        this.rightMenu = this.visible ? this.registerButton : this.loginButton;
        // Switching from four rows to three can leave selected past the end, for example 3 with
        // three rows; it then falls back to form.value.
        if (this.selected >= rows().length) {
            this.selected = this.form.value;
        }
        TextField[] rows = rows();
        for (int i = 0; i < rows.length; ++i) {
            if (rows[i] != null) {
                rows[i].frame = i == this.selected;
            }
        }
    }

    public final void setAccountName(String name) {
        this.username.setText(name);
    }

    // the frequently asked questions page
    public final void openFaq() {
        try {
            GameMidlet.instance.platformRequest("http://wap.portal.example?info=faq&game=3");
        } catch (ConnectionNotFoundException e) {
            GameCore.showAlert("Không mở được trang.");
        }
    }

    // the form's rows: a field, or null for the show-password box
    private TextField[] rows() {
        return this.confirm.visible ? new TextField[]{this.username, this.password, this.confirm, null}
                : new TextField[]{this.username, this.password, null};
    }

    private int rowY(int index) {
        // The form starts lower when codeBox is shown. With a lineHeight of 16, the rows sit at
        // 30, 54 and 78, or at 60, 84 and 108 with codeBox.
        return (this.codeBox.visible ? 60 : 30) + index * (Screen2.lineHeight + 8);
    }

    public final void keyInput(int keyCode) {
        TextField[] rows = rows();
        // Typed keys reach only the focused field. Nothing is passed on while the box row has
        // focus or the form is hidden.
        if (this.form.visible && rows[this.selected] != null) {
            rows[this.selected].keyInput(keyCode);
        }
    }

    public final void handleInput() {
        if (this.form.visible) {
            TextField[] rows = rows();
            if (GameCore.keys[2] || GameCore.keys[8]) {
                // Adding rows.length - 1 steps back by one modulo the row count: with three rows,
                // up from 0 gives 2 and down from 2 gives 0. Up wins when both keys are held.
                this.selected = (this.selected + (GameCore.keys[2] ? rows.length - 1 : 1)) % rows.length;
                refresh();
                return;
            }
            // Fire on a field row falls through to super.handleInput. On the box it toggles, and
            // the key is cleared so that one press toggles only once.
            if (GameCore.keys[5] && rows[this.selected] == null) {
                GameCore.keys[5] = false;
                new ShowPasswordCommand(this).execute();
                return;
            }
            // The loop runs only while a press is down. Each row's hit area spans the full width,
            // from rowY(i) to lineHeight + 4 below it, and the first hit returns before
            // super.handleInput.
            for (int i = 0; GameCore.pointerPressed && i < rows.length; ++i) {
                if (GameCore.isPointerIn(0, rowY(i), GameCore.screenWidth, Screen2.lineHeight + 4)) {
                    this.selected = i;
                    refresh();
                    if (rows[i] == null) {
                        new ShowPasswordCommand(this).execute();
                    }
                    return;
                }
            }
        }
        super.handleInput();
    }

    public final void paint(Graphics g) {
        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        GameCore.painter.drawFrame(g);
        if (this.codeBox.visible) {
            GameCore.painter.drawPoint(g, GameCore.centerX, 28);
        }
        if (this.form.visible) {
            // Both password fields get their mode on every paint, so a toggle shows on the next
            // frame.
            this.password.setMode(this.showPassword ? 0 : 2);
            this.confirm.setMode(this.showPassword ? 0 : 2);
            TextField[] rows = rows();
            for (int i = 0; i < rows.length; ++i) {
                int y = rowY(i);
                if (rows[i] == null) {
                    GameCore.painter.drawState(g, 8, y + 2, 10, this.showPassword);
                    Font.normal.drawString(g, this.labels[3], 24, y, 0);
                } else {
                    Font.normal.drawString(g, this.labels[i], 6, y + 1, 0);
                    rows[i].x = 70;
                    rows[i].y = y;
                    rows[i].width = GameCore.screenWidth - 76;
                    rows[i].draw(g);
                }
                if (i == this.selected) {
                    g.setColor(0xDAA417);
                    g.drawRect(2, y - 2, GameCore.screenWidth - 5, Screen2.lineHeight + 6);
                }
            }
        }
        if (this.codeBox.visible) {
            GameCore.painter.drawBackground(g, GameCore.screenHeight > 240);
        }
        Font.normal.drawString(g, "Kết nối: " + (GameCore.useWifi ? "Wifi" : "GPRS"), 4, 2, 0);
        if (this.phoneBox.visible) {
            GameCore.painter.drawText(g, this.phone);
        }
        GameCore.painter.drawFooter(g);
        super.paint(g);
    }
}
