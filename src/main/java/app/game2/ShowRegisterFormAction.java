package app.game2;

/**
 * ShowRegisterFormAction — hiện screen và form, ẩn ô số điện thoại và ô mã
 */
public final class ShowRegisterFormAction implements Task {
    private RegisterScreen state;

    ShowRegisterFormAction(RegisterScreen state) {
        this.state = state;
    }

    public final void execute() {
        // With visible true, refresh adds the confirm row and the register button; the selection
        // is set before that so it is checked against four rows.
        state.visible = true; // hiện toàn bộ screen
        state.phoneBox.visible = false; // ẩn ô số điện thoại
        state.codeBox.visible = false; // ẩn ô mã
        state.form.visible = true; // hiện form chính
        state.selected = state.form.value; // chọn giá trị của form
        state.refresh(); // vẽ lại screen
    }
}
