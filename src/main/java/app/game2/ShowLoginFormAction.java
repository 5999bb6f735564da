package app.game2;

/**
 * ShowLoginFormAction — ẩn screen, ẩn ô số điện thoại và ô mã, để form hiện
 */
public final class ShowLoginFormAction implements Task {
    private RegisterScreen state;

    ShowLoginFormAction(RegisterScreen state) {
        this.state = state;
    }

    public final void execute() {
        state.visible = false; // ẩn toàn bộ RegisterScreen
        state.phoneBox.visible = false;
        state.codeBox.visible = false;
        state.form.visible = true; // form vẫn để hiện
        // The selection is reset before refresh, so refresh checks a row that exists in the
        // three-row form.
        state.selected = state.form.value;
        // With visible false, refresh hides the confirm row and puts the login button on the right
        // soft key.
        state.refresh();
    }
}
