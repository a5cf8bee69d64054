// The relay shim: the page's fetches to the api (/v1/...) go through the app. A request body is
// handed over first on the fenrazoBody channel ({n, body, type} answered {n, id} or {n, error}) and
// the fetch then names it in x-fenrazo-body ("none" when there is no body). An event stream is read
// on the fenrazoStream channel ({n, op: "open", path, headers} answered by head, text, end and error
// events; {n, op: "abort"} stops it).
(() => {
  if (window.__fenrazoRelay) return;
  window.__fenrazoRelay = true;
  const pageFetch = window.fetch.bind(window);
  const safe = new Set(['GET', 'HEAD']);
  let next = 1;

  const bodyReplies = new Map();
  if (window.fenrazoBody) {
    window.fenrazoBody.onmessage = (event) => {
      const reply = JSON.parse(event.data);
      const waiting = bodyReplies.get(reply.n);
      if (!waiting) return;
      bodyReplies.delete(reply.n);
      if (reply.id) waiting.resolve(reply.id); else waiting.reject(new TypeError(reply.error || 'body refused'));
    };
  }

  const storeBody = (body, type) => new Promise((resolve, reject) => {
    if (!window.fenrazoBody) { reject(new TypeError('this WebView cannot carry request bodies')); return; }
    const n = next++;
    bodyReplies.set(n, { resolve, reject });
    window.fenrazoBody.postMessage(JSON.stringify({ n, body, type }));
  });

  const streams = new Map();
  if (window.fenrazoStream) {
    window.fenrazoStream.onmessage = (event) => {
      const message = JSON.parse(event.data);
      const stream = streams.get(message.n);
      if (!stream) return;
      if (message.op === 'head') {
        stream.head(message);
      } else if (message.op === 'text') {
        stream.controller.enqueue(new TextEncoder().encode(message.data));
      } else if (message.op === 'end') {
        streams.delete(message.n);
        stream.controller.close();
      } else if (message.op === 'error') {
        streams.delete(message.n);
        const failure = new TypeError('stream ended: ' + message.reason);
        stream.fail(failure);
        try { stream.controller.error(failure); } catch (ignored) { /* already closed */ }
      }
    };
  }

  const openStream = (path, headers, signal) => new Promise((resolve, reject) => {
    const n = next++;
    const stream = { fail: reject };
    const body = new ReadableStream({
      start(controller) { stream.controller = controller; },
      cancel() { streams.delete(n); window.fenrazoStream.postMessage(JSON.stringify({ n, op: 'abort' })); },
    });
    stream.head = (head) => resolve(new Response(body, { status: head.status, headers: head.headers }));
    streams.set(n, stream);
    if (signal) {
      signal.addEventListener('abort', () => {
        streams.delete(n);
        window.fenrazoStream.postMessage(JSON.stringify({ n, op: 'abort' }));
        reject(new DOMException('Aborted', 'AbortError'));
      });
    }
    window.fenrazoStream.postMessage(JSON.stringify({ n, op: 'open', path, headers }));
  });

  window.fetch = async (input, init) => {
    const request = new Request(input, init);
    const url = new URL(request.url);
    if (url.origin !== location.origin || !url.pathname.startsWith('/v1/')) return pageFetch(input, init);
    const method = request.method.toUpperCase();
    const headers = {};
    request.headers.forEach((value, name) => { headers[name] = value; });
    if (method === 'GET' && window.fenrazoStream && (headers.accept || '').includes('text/event-stream')) {
      return openStream(url.pathname + url.search, headers, request.signal);
    }
    if (safe.has(method)) return pageFetch(request);
    const text = await request.text();
    const id = text.length === 0 ? 'none' : await storeBody(text, request.headers.get('content-type'));
    const forwarded = new Headers(request.headers);
    forwarded.set('x-fenrazo-body', id);
    return pageFetch(url.href, { method, headers: forwarded, signal: request.signal, credentials: request.credentials });
  };
})();
