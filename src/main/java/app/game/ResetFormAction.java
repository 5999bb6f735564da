package app.game;

public final class ResetFormAction implements Action
{
    private InputForm form;

    ResetFormAction(final InputForm form)
    {
        this.form = form;
    }

    public final void execute()
    {
        InputForm.getOnClose(this.form).execute();
        InputForm.setInputs(this.form, (TextInput[])null);
        InputForm.setLabels(this.form, (String[])null);
        this.form.target = null;
        InputForm.setMenu(this.form, (PopupMenu)null);
    }
}
