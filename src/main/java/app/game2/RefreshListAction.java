/*
 * Task that refreshes the given Context through Context.refresh when it runs.
 */
package app.game2;

public final class RefreshListAction implements Task {

    private Context list;

    RefreshListAction(Context list) {
        this.list = list;
    }

    public void execute() {
        Context.refresh(this.list);
    }
}
