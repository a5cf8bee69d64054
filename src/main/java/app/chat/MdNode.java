package app.chat;

/** One block of an answer's markdown: a paragraph, heading, list, quote, code block or table. */
public interface MdNode {
}
