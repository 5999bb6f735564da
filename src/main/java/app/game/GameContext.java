package app.game;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Graphics;

// The login form and the register form (with the repeated password). Its Menu soft key opens the
// pre-login menu (MainMenuAction); the right soft key logs in or registers.
public final class GameContext extends Panel {
    private static GameContext instance;
    public TextInput nameInput = new TextInput();
    public TextInput passwordInput = new TextInput();
    public TextInput confirmInput = new TextInput();
    // the form's rows: focused marks the focused row, key is its place (0 name, 1 password, 2 repeated password)
    public Button selectedButton = new Button("Tài khoản:", null);
    public Button firstModeButton = new Button("Mật khẩu:", null);
    public Button secondModeButton = new Button("Nhập lại:", null);
    public int selectedKey;
    // the menu's item for the account name, typed in the input dialog
    public Button nameButton = new Button("Tên tài khoản", new NameInputAction(this));
    // the register form is asked for; refresh() shows it
    public boolean firstMode;
    // the register form shows, so the menu offers the way back to the login form
    public boolean hasAccount;
    public boolean pending;
    public boolean rememberFlag;
    public String password = "";
    public String phoneNumber = "";
    // the handler of the game chosen in the lobby
    public Object rules;
    private Button rememberButton = new Button("Lưu mật khẩu", new ToggleFieldAction(this));
    private Button loginButton = new Button("Đăng nhập", new LoginAction(this));
    private Button registerButton = new Button("Đăng ký", new RegisterValidator(this));

    /**
     * Made on first use. Every caller shares it.
     */
    public static GameContext getInstance() {
        if (instance == null) {
            instance = new GameContext();
        }
        return instance;
    }

    public GameContext() {
        // The rows' keys are 1 to 3. focus() and update() find rows by these keys.
        this.firstModeButton.key = 1;
        this.secondModeButton.key = 2;
        this.rememberButton.key = 3;
        this.passwordInput.setInputMode(2);
        this.confirmInput.setInputMode(2);
        this.nameInput.setMaxLength(20);
        this.passwordInput.setMaxLength(20);
        this.confirmInput.setMaxLength(20);
        this.leftButton = new Button("Menu", new MainMenuAction(this));
        refresh();
    }

    // the register form if it is asked for, else the login form; the row of selectedKey has the focus
    public final void refresh() {
        // The repeated password row and hasAccount follow firstMode.
        this.hasAccount = this.confirmInput.visible = this.firstMode;
        this.rightButton = this.firstMode ? this.registerButton : this.loginButton;
        // The login form has no repeated password row, so focus on it moves to the name row.
        focus(!this.firstMode && this.selectedKey == 2 ? 0 : this.selectedKey);
    }

    private void focus(int key) {
        Button[] rows = new Button[]{this.selectedButton, this.firstModeButton, this.secondModeButton, this.rememberButton};
        for (int i = 0; i < rows.length; ++i) {
            // Only the row whose key matches is focused. With key 3, the remember row, no text
            // field has the focus.
            rows[i].focused = rows[i].key == key;
        }
        this.selectedKey = key;
        this.nameInput.focused = key == 0;
        this.passwordInput.focused = key == 1;
        this.confirmInput.focused = key == 2;
    }

    private Button[] rows() {
        return this.firstMode ? new Button[]{this.selectedButton, this.firstModeButton, this.secondModeButton, this.rememberButton}
                : new Button[]{this.selectedButton, this.firstModeButton, this.rememberButton};
    }

    private int rowY(int index) {
        // Rows start at 30 on the register form and at 72 on the login form. The login form draws
        // its picture at 38 above the rows.
        return (this.firstMode ? 30 : 72) + index * (Panel.itemHeight + 8);
    }

    // the frequently asked questions page
    public final void openFaq() {
        try {
            GameMidlet.instance.platformRequest("http://wap.studio.example?info=faq&game=3");
        } catch (ConnectionNotFoundException e) {
            // The page could not be handed to the platform, so a message shows instead.
            Game.showMessage("Không mở được trang.");
        }
    }

    // the account name typed in the input dialog
    public final void submit(String name) {
        this.nameInput.setText(name);
        // The typed name ends the input dialog.
        Game.closeDialog();
    }

    public final void handleName(TextInput input) {
        this.nameInput.setText(input.getText());
    }

    public final void handleKey(int keyCode) {
        this.nameInput.handleKey(keyCode);
        this.passwordInput.handleKey(keyCode);
        this.confirmInput.handleKey(keyCode);
    }

    public final void update() {
        Button[] rows = rows();
        int focused = 0;
        // selectedKey must be the key of a shown row, or the search runs off the array. refresh()
        // keeps key 2 off the login form.
        while (rows[focused].key != this.selectedKey) {
            ++focused;
        }
        if (Game.pressedKeys[2] || Game.pressedKeys[8]) {
            // Up and down wrap around the rows: adding length - 1 steps up without going negative.
            focus(rows[(focused + (Game.pressedKeys[2] ? rows.length - 1 : 1)) % rows.length].key);
        } else if (Game.pressedKeys[5] && rows[focused] == this.rememberButton) {
            run(this.rememberButton);
        }
        for (int i = 0; Game.isTapped && i < rows.length; ++i) {
            // The hit band is the full width and itemHeight + 4 tall, starting at the row's y.
            if (Game.isPointerIn(0, rowY(i), Game.screenWidth, Panel.itemHeight + 4)) {
                focus(rows[i].key);
                if (rows[i] == this.rememberButton) {
                    run(this.rememberButton);
                }
            }
        }
        super.update();
    }

    public final void paint(Graphics g) {
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        Game.skin.paintBackground(g);
        if (!this.firstMode) {
            Game.skin.drawPair(g, Game.centerX, 38);
        }
        Button[] rows = rows();
        for (int i = 0; i < rows.length; ++i) {
            int y = rowY(i);
            if (rows[i] == this.rememberButton) {
                Game.skin.drawFlag(g, 8, y + 2, 10, this.rememberFlag);
                Font.normal.drawString(g, rows[i].label, 24, y, 0);
            } else {
                TextInput input = rows[i].key == 0 ? this.nameInput : rows[i].key == 1 ? this.passwordInput : this.confirmInput;
                Font.normal.drawString(g, rows[i].label, 6, y + 1, 0);
                // Each field is placed while painting, so its position always follows rowY.
                input.x = 70;
                input.y = y;
                input.width = Game.screenWidth - 76;
                input.paint(g);
            }
            if (rows[i].focused) {
                g.setColor(0xDAA417);
                g.drawRect(2, y - 2, Game.screenWidth - 5, Panel.itemHeight + 6);
            }
        }
        if (!this.firstMode) {
            Game.skin.drawState(g, Game.screenHeight > 240);
        }
        Font.normal.drawString(g, "Kết nối: " + (Game.wifi ? "Wifi" : "GPRS"), 4, 2, 0);
        Game.skin.drawText(g, this.phoneNumber);
        Game.skin.drawHeader(g);
        super.paint(g);
    }
}
