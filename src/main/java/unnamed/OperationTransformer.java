package unnamed;

import java.util.List;

import unnamed.Operations.Op;

class OperationTransformer {
    public OperationTransformer(TransformListener listener) {
        this.listener = listener;
    }

    /**
     * Repeats until no type-3 op is followed by an op of another type, so all type-3 ops end up at
     * the end.
     */
    void transform(List<Op> ops) {
        while (true) {
            int opIndex = findPendingIndex(ops);
            if (opIndex != -1) {
                // The op after the returned index is never type 3, so the switch always gets type
                // 0, 1 or 2.
                applyOperation(ops, opIndex, opIndex + 1);
            } else {
                break;
            }
        }
    }

    private void applyOperation(List<Op> ops, int opIndex, int againstIndex) {
        Op op1 = ops.get(opIndex);
        Op op2 = ops.get(againstIndex);
        switch (op2.type) {
            case 0:        transformRetain(ops, opIndex, op1, againstIndex, op2);      break;
            case 1:        transformInsert(ops, opIndex, op1, againstIndex, op2);      break;
            case 2:        transformDelete(ops, opIndex, op1, againstIndex, op2);      break;
        }
    }

    /**
     * ownInsert is true when op.pos >= op.len. The tie test and the boundary comparisons below (>
     * versus >=) differ by that direction.
     */
    void transformInsert(List<Op> ops, int index, Op op, int vs, Op vsOp) {
        boolean ownInsert = true;
        boolean tie;
        if (op.pos < op.len) {
            tie = vsOp.pos == op.pos && vsOp.len == op.len - op.pos;
            ownInsert = false;
        } else {
            tie = vsOp.pos == op.len + 1 && vsOp.len == op.pos - op.len;
        }

        if (op.len < vsOp.pos) {
            vsOp.pos--;
        } else if (op.len < vsOp.pos + vsOp.len) {
            vsOp.len--;
            op.type = 1; op.len = 1;
            if (vsOp.len == 0) {
                ops.remove(vs);
                listener.onRemove(vsOp);
            }
            return;
        }

        Op split = null;
        if (op.pos <= vsOp.pos) {
            vsOp.pos++;
        } else if (op.pos < vsOp.pos + vsOp.len) {
            int len = vsOp.pos + vsOp.len - op.pos;
            split = listener.createOp(1, op.pos + 1, len);
            vsOp.len = op.pos - vsOp.pos;
        }

        // On a tie, op is discarded and vsOp takes its slot.
        if (tie) {
            ops.set(index, vsOp);
            ops.remove(vs);
            listener.onRemove(op);
        } else {
            if (ownInsert && split != null) {
                if (op.pos > split.pos) op.pos -= split.len;
                if (op.len > split.pos) op.len -= split.len;
            } else if (!ownInsert && split != null) {
                if (op.pos >= split.pos) op.pos -= split.len;
                if (op.len >= split.pos) op.len -= split.len;
            }
            if (ownInsert) {
                if (op.pos > vsOp.pos) op.pos -= vsOp.len;
                if (op.len > vsOp.pos) op.len -= vsOp.len;
            } else {
                if (op.pos >= vsOp.pos) op.pos -= vsOp.len;
                if (op.len >= vsOp.pos) op.len -= vsOp.len;
            }
            // Swaps the pair. op is dropped when pos equals len. A split is inserted before vsOp.
            ops.set(index, vsOp);
            if (op.pos != op.len) ops.set(vs, op);
            else ops.remove(vs);
            if (split != null) ops.add(index, split);
        }
    }

    /**
     * Swaps the pair. op's bounds shift right by vsOp.len where they lie at or after vsOp.pos, and
     * vsOp.pos moves by dir (-1, 0 or +1). Example: op pos 2, len 5 against vsOp pos 3, len 4
     * gives op len 9 and vsOp pos 4.
     */
    private void transformRetain(List<Op> ops, int opIndex, Op op, int vsIndex, Op vsOp) {
        int dir = 0;
        if (op.len < vsOp.pos) {
            dir = -1;
        }
        if (op.pos < vsOp.pos) {
            dir++;
        }
        if (vsOp.pos <= op.pos) {
            op.pos += vsOp.len;
        }
        if (vsOp.pos <= op.len) {
            op.len += vsOp.len;
        }
        vsOp.pos += dir;
        ops.set(opIndex, vsOp);
        ops.set(vsIndex, op);
    }

    void transformDelete(List<Op> ops, int index, Op op, int vs, Op vsOp) {
        Op ins = null;
        if (op.len < vsOp.pos) {
            vsOp.pos--;
        } else if (op.len < vsOp.pos + vsOp.len) {
            vsOp.len--;
            ins = listener.createOp(2, op.pos, 1);
        }

        Op split = null;
        if (op.pos <= vsOp.pos) {
            vsOp.pos++;
        } else if (op.pos < vsOp.pos + vsOp.len) {
            int len = vsOp.pos + vsOp.len - op.pos;
            split = listener.createOp(2, op.pos + 1, len);
            vsOp.len -= len;
        }

        // op is written into both slots first. The index slot then takes vsOp or is removed, so op
        // always ends up after vsOp and any new ops.
        ops.set(vs, op);
        if (vsOp.len > 0) {
            ops.set(index, vsOp);
        } else {
            ops.remove(index);
            listener.onRemove(vsOp);
        }
        if (ins != null) {
            ops.add(index, ins);
        }
        if (split != null) {
            // Both new ops go in at index, so split comes before ins.
            ops.add(index, split);
        }
    }

    // Returns the index of the last type-3 op that is followed by an op of another type, or -1.
    private int findPendingIndex(List<Op> ops) {
        boolean passedOwn = false;
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            if (op.type != 3) {
                passedOwn = true;
            } else if (passedOwn) {
                return i;
            }
        }
        return -1;
    }

    final TransformListener listener;

    /**
     * createOp builds the new ops made by splits. onRemove is told of each op dropped from the
     * list.
     */
    interface TransformListener {
        Op createOp(int type, int pos, int len);
        void onRemove(Op op);
    }
}
