#!/usr/bin/env python3
"""Stand-in servers for the web services the app calls, for runs on this machine only (see README.md, "Stand-ins").

One HTTPS server on 127.0.0.1:443 answers, by the request's Host:
- api.pwnedpasswords.com   Pwned Passwords range API: GET /range/{5 hex chars} -> "SUFFIX:COUNT" lines (k-anonymity)
                           for the leaked passwords in data/pwned_passwords.txt
- haveibeenpwned.com       HIBP v3: GET /api/v3/breachedaccount/{account}, /api/v3/pasteaccount/{account},
                           /api/v3/breaches/?domain=... from data/hibp.json; 404 for an account with none; the
                           hibp-api-key header is checked (401 without a known key) as the real service does
- login-service.example    the app's login service (login/netwok/LoginApiService.kt): sign-up, sign-in, sign-in with
                           a Google id token, refresh token, send subscription, payments info, delete profile; users,
                           tokens and subscriptions are kept by the server (in memory, and in STATE_DIR/login.json)
- sheets.googleapis.com    Sheets values batchGet: the columns of data/guides_sheet.json
- www.googleapis.com       Drive v3 files: list, create (multipart and resumable upload), delete, download (alt=media);
                           files kept in STATE_DIR/drive/

usage: stub_server.py STATE_DIR   (writes STATE_DIR/cert.pem, key.pem, truststore.p12, hosts; then serves)
The JVM of a run is pointed at it with -Djdk.net.hosts.file=STATE_DIR/hosts and
-Djavax.net.ssl.trustStore=STATE_DIR/truststore.p12 (password "changeit"); nothing else on the network is called.
"""
import gzip, hashlib, json, os, re, secrets, ssl, subprocess, sys, threading, time, uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs, unquote

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = os.path.join(HERE, 'data')
STATE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else 'target/stub-server')
HOSTS = ['api.pwnedpasswords.com', 'haveibeenpwned.com', 'login-service.example', 'sheets.googleapis.com',
         'www.googleapis.com']
lock = threading.Lock()


def load_json(name):
    with open(os.path.join(DATA, name)) as f:
        return json.load(f)


# ---- Pwned Passwords: SHA-1 of every password in the data file, looked up by 5-char prefix
PWNED = {}
for line in open(os.path.join(DATA, 'pwned_passwords.txt')):
    if ':' in line and not line.startswith('#'):
        password, count = line.rstrip('\n').rsplit(':', 1)
        PWNED[hashlib.sha1(password.encode()).hexdigest().upper()] = int(count)
HIBP = load_json('hibp.json')
SHEET = load_json('guides_sheet.json')

# ---- login service state
LOGIN_FILE = os.path.join(STATE, 'login.json')
login = {'users': {}, 'tokens': {}, 'refresh': {}}
DRIVE = os.path.join(STATE, 'drive')
uploads = {}


def save_login():
    with open(LOGIN_FILE, 'w') as f:
        json.dump(login, f)


def hash_password(password, salt):
    return hashlib.pbkdf2_hmac('sha256', password.encode(), bytes.fromhex(salt), 10000).hex()


def issue_tokens(email):
    access, refresh = secrets.token_hex(16), secrets.token_hex(16)
    login['tokens'][access] = email
    login['refresh'][refresh] = email
    save_login()
    return {'access_token': access, 'refresh_token': refresh, 'email': email}


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'

    def log_message(self, fmt, *args):
        sys.stderr.write('[stub-server] %s %s\n' % (self.headers.get('Host', '?'), fmt % args))

    def send(self, code, body=b'', ctype='application/json', headers=None):
        if not isinstance(body, bytes):
            body = json.dumps(body).encode()
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        for k, v in (headers or {}).items():
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(body)

    def body(self):
        data = self.raw_body()
        return gzip.decompress(data) if self.headers.get('Content-Encoding') == 'gzip' else data

    def raw_body(self):
        if 'chunked' in (self.headers.get('Transfer-Encoding') or '').lower():  # the Java clients send JSON chunked
            data = b''
            while True:
                n = int(self.rfile.readline().split(b';')[0].strip() or b'0', 16)
                if n == 0:
                    while self.rfile.readline() not in (b'\r\n', b'\n', b''):  # trailers
                        pass
                    return data
                data += self.rfile.read(n)
                self.rfile.readline()
        n = int(self.headers.get('Content-Length') or 0)
        return self.rfile.read(n) if n else b''

    def route(self, method):
        host = (self.headers.get('Host') or '').split(':')[0]
        url = urlsplit(self.path)
        path, query = unquote(url.path), parse_qs(url.query)
        handler = {'api.pwnedpasswords.com': self.pwned, 'haveibeenpwned.com': self.hibp,
                   'login-service.example': self.login, 'sheets.googleapis.com': self.sheets,
                   'www.googleapis.com': self.drive}.get(host)
        if handler is None:
            return self.send(404, {'error': 'unknown host ' + host})
        try:
            handler(method, path, query)
        except Exception as e:  # a bad request body or path
            self.send(400, {'error': str(e)})

    def do_GET(self): self.route('GET')
    def do_POST(self): self.route('POST')
    def do_PUT(self): self.route('PUT')
    def do_DELETE(self): self.route('DELETE')

    # ---- api.pwnedpasswords.com
    def pwned(self, method, path, query):
        m = re.fullmatch(r'/range/([0-9A-Fa-f]{5})', path)
        if method != 'GET' or not m:
            return self.send(400, b'The hash prefix was not in a valid format', 'text/plain')
        prefix = m.group(1).upper()
        lines = [f'{h[5:]}:{c}' for h, c in sorted(PWNED.items()) if h.startswith(prefix)]
        self.send(200, '\r\n'.join(lines).encode(), 'text/plain')

    # ---- haveibeenpwned.com
    def hibp(self, method, path, query):
        breaches = {b['Name']: b for b in HIBP['breaches']}
        m = re.fullmatch(r'/api/v3/breaches/?', path)
        if m:
            domain = (query.get('domain') or [''])[0].lower()
            return self.send(200, [b for b in HIBP['breaches'] if not domain or b['Domain'].lower() == domain])
        if self.headers.get('hibp-api-key') not in HIBP['api_keys']:
            return self.send(401, {'statusCode': 401, 'message': 'Access denied due to missing hibp-api-key.'})
        m = re.fullmatch(r'/api/v3/(breachedaccount|pasteaccount)/([^/]+)/?', path)
        if not m:
            return self.send(404, b'', 'text/plain')
        account = m.group(2).strip().lower()
        if m.group(1) == 'pasteaccount':
            pastes = HIBP['pastes'].get(account)
            return self.send(200, pastes) if pastes else self.send(404, b'', 'text/plain')
        names = HIBP['accounts'].get(account)
        if not names:
            return self.send(404, b'', 'text/plain')
        truncate = (query.get('truncateResponse') or ['true'])[0].lower().startswith('true')
        found = [breaches[n] for n in names if n in breaches]
        self.send(200, [{'Name': b['Name']} for b in found] if truncate else found)

    # ---- login-service.example
    def user_of(self, header='Authorization', table='tokens'):
        token = (self.headers.get(header) or '').replace('Bearer ', '').strip()
        return login[table].get(token)

    def login(self, method, path, query):
        path = path[len('/api'):] if path.startswith('/api/') else path
        data = json.loads(self.body() or b'{}') if method in ('POST', 'PUT') else {}
        with lock:
            if (method, path) == ('POST', '/auth/sign-up'):
                email, password = data.get('email', '').strip().lower(), data.get('password', '')
                if not re.fullmatch(r'[^@\s]+@[^@\s]+\.[^@\s]+', email) or len(password) < 6:
                    return self.send(400, {'message': 'Invalid e-mail or password'})
                if password != data.get('repeatPassword'):
                    return self.send(400, {'message': 'Passwords do not match'})
                if email in login['users']:
                    return self.send(409, {'message': 'User already exists'})
                salt = secrets.token_hex(8)
                user = {'email': email, 'salt': salt, 'password': hash_password(password, salt),
                        '_id': uuid.uuid4().hex, 'user_id': len(login['users']) + 1,
                        'created_at': time.strftime('%Y-%m-%dT%H:%M:%SZ', time.gmtime()), 'subscriptions': {}}
                login['users'][email] = user
                save_login()
                return self.send(201, {'user': {'email': email, 'emailConfirmed': False, '_id': user['_id'],
                                                'created_at': user['created_at'], 'user_id': user['user_id']}})
            if (method, path) == ('POST', '/auth/sign-in'):
                user = login['users'].get(data.get('email', '').strip().lower())
                if not user or hash_password(data.get('password', ''), user['salt']) != user['password']:
                    return self.send(401, {'message': 'Wrong e-mail or password'})
                return self.send(200, issue_tokens(user['email']))
            if (method, path) == ('POST', '/auth/sign-in/google'):
                # the bearer is the Google id token of the sign-in stand-in: "google-id-token:<email>"
                token = (self.headers.get('Authorization') or '').replace('Bearer ', '').strip()
                if not token.startswith('google-id-token:') or '@' not in token:
                    return self.send(401, {'message': 'Invalid Google token'})
                email = token.split(':', 1)[1].lower()
                login['users'].setdefault(email, {'email': email, 'salt': '', 'password': '', '_id': uuid.uuid4().hex,
                                                  'user_id': len(login['users']) + 1, 'subscriptions': {}})
                return self.send(200, issue_tokens(email))
            if (method, path) == ('POST', '/auth/refresh-token'):
                email = self.user_of(table='refresh')
                if not email or data.get('refresh_token') not in login['refresh']:
                    return self.send(401, {'message': 'Invalid refresh token'})
                access = secrets.token_hex(16)
                login['tokens'][access] = email
                save_login()
                return self.send(200, {'access_token': access})
            email = self.user_of()
            if not email or email not in login['users']:
                return self.send(401, {'message': 'Unauthorized'})
            user = login['users'][email]
            if (method, path) == ('PUT', '/payments/android/subscription'):
                for key in ('subRow', 'device_id', 'transaction_id'):
                    if not data.get(key):
                        return self.send(400, {'message': key + ' is required'})
                json.loads(data['subRow'])
                user['subscriptions'][data['transaction_id']] = {'device_id': data['device_id'], 'subData': data['subRow']}
                save_login()
                return self.send(200, {'result': 'ok'})
            if (method, path) == ('GET', '/payments/info'):
                return self.send(200, {'result': {'ios': [], 'android': list(user['subscriptions'].values()), 'stripe': None}})
            if (method, path) == ('DELETE', '/profile'):
                del login['users'][email]
                for table in ('tokens', 'refresh'):
                    login[table] = {t: e for t, e in login[table].items() if e != email}
                save_login()
                return self.send(200, {'result': 'deleted'})
        self.send(404, {'message': 'Not found'})

    # ---- sheets.googleapis.com
    def sheets(self, method, path, query):
        m = re.fullmatch(r'/v4/spreadsheets/([^/]+)/values:batchGet', path)
        if method != 'GET' or not m:
            return self.send(404, {'error': {'code': 404, 'message': 'Not found'}})
        if not (query.get('key') or [''])[0]:
            return self.send(403, {'error': {'code': 403, 'message': 'The request is missing a valid API key.'}})
        ranges = []
        for r in query.get('ranges', []):
            cell = re.search(r'([A-Z]+)(\d*)(?::([A-Z]+)?(\d*))?$', r.split('!')[-1])
            column, first = cell.group(1), int(cell.group(2) or 1)
            last = int(cell.group(4)) if cell.group(4) else None
            rows = SHEET['rows'][first - 1:last]
            index = SHEET['columns'].index(column) if column in SHEET['columns'] else -1
            values = [row[index] for row in rows if 0 <= index < len(row)]
            if (query.get('majorDimension') or ['ROWS'])[0] == 'COLUMNS':
                values = [values]
            else:
                values = [[v] for v in values]
            ranges.append({'range': r, 'majorDimension': (query.get('majorDimension') or ['ROWS'])[0], 'values': values})
        self.send(200, {'spreadsheetId': m.group(1), 'valueRanges': ranges})

    # ---- www.googleapis.com (Drive v3)
    def drive_meta(self):
        files = []
        for name in sorted(os.listdir(DRIVE)):
            if name.endswith('.json'):
                files.append(json.load(open(os.path.join(DRIVE, name))))
        return files

    def store(self, meta, content):
        fid = uuid.uuid4().hex
        meta = {'kind': 'drive#file', 'id': fid, 'name': meta.get('name', 'untitled'),
                'mimeType': meta.get('mimeType', 'application/octet-stream'),
                'createdTime': time.strftime('%Y-%m-%dT%H:%M:%S.000Z', time.gmtime())}
        open(os.path.join(DRIVE, fid + '.bin'), 'wb').write(content)
        json.dump(meta, open(os.path.join(DRIVE, fid + '.json'), 'w'))
        return meta

    def drive(self, method, path, query):
        if not (self.headers.get('Authorization') or '').startswith('Bearer '):
            return self.send(401, {'error': {'code': 401, 'message': 'Login Required'}})
        upload_type = (query.get('uploadType') or [''])[0]
        with lock:
            if method == 'POST' and path == '/upload/drive/v3/files' and upload_type == 'resumable':
                upload_id = uuid.uuid4().hex
                uploads[upload_id] = json.loads(self.body() or b'{}')
                location = f'https://www.googleapis.com/upload/drive/v3/files?uploadType=resumable&upload_id={upload_id}'
                return self.send(200, b'', headers={'Location': location})
            if method == 'PUT' and path == '/upload/drive/v3/files' and upload_type == 'resumable':
                meta = uploads.pop((query.get('upload_id') or [''])[0], None)
                if meta is None:
                    return self.send(404, {'error': {'code': 404, 'message': 'Upload not found'}})
                return self.send(200, self.store(meta, self.body()))
            if method == 'POST' and path == '/upload/drive/v3/files' and upload_type in ('multipart', 'media'):
                raw = self.body()
                if upload_type == 'media':
                    return self.send(200, self.store({}, raw))
                boundary = re.search(r'boundary="?([^";]+)', self.headers.get('Content-Type', '')).group(1).encode()
                parts = [p for p in raw.split(b'--' + boundary) if p.strip() not in (b'', b'--')]
                meta = json.loads(parts[0].split(b'\r\n\r\n', 1)[1].strip())
                content = parts[1].split(b'\r\n\r\n', 1)[1][:-2]
                return self.send(200, self.store(meta, content))
            if method == 'GET' and path == '/drive/v3/files':
                return self.send(200, {'kind': 'drive#fileList', 'files': self.drive_meta()})
            m = re.fullmatch(r'/drive/v3/files/([0-9a-f]+)', path)
            if m and os.path.exists(os.path.join(DRIVE, m.group(1) + '.json')):
                fid = m.group(1)
                if method == 'DELETE':
                    os.remove(os.path.join(DRIVE, fid + '.json'))
                    os.remove(os.path.join(DRIVE, fid + '.bin'))
                    return self.send(204, b'')
                if method == 'GET' and (query.get('alt') or [''])[0] == 'media':
                    return self.send(200, open(os.path.join(DRIVE, fid + '.bin'), 'rb').read(), 'application/octet-stream')
                if method == 'GET':
                    return self.send(200, json.load(open(os.path.join(DRIVE, fid + '.json'))))
        self.send(404, {'error': {'code': 404, 'message': 'File not found'}})


def prepare():
    os.makedirs(DRIVE, exist_ok=True)
    if os.path.exists(LOGIN_FILE):
        login.update(json.load(open(LOGIN_FILE)))
    cert, key, store = (os.path.join(STATE, n) for n in ('cert.pem', 'key.pem', 'truststore.p12'))
    if not os.path.exists(store):
        san = ','.join('DNS:' + h for h in HOSTS)
        subprocess.run(['openssl', 'req', '-x509', '-newkey', 'rsa:2048', '-nodes', '-days', '3650', '-subj',
                        '/CN=stub-server', '-addext', 'subjectAltName=' + san, '-keyout', key, '-out', cert],
                       check=True, capture_output=True)
        subprocess.run(['keytool', '-importcert', '-noprompt', '-alias', 'stub-server', '-file', cert,
                        '-keystore', store, '-storetype', 'PKCS12', '-storepass', 'changeit'],
                       check=True, capture_output=True)
    with open(os.path.join(STATE, 'hosts'), 'w') as f:
        f.writelines(f'127.0.0.1 {h}\n' for h in HOSTS)
    return cert, key


if __name__ == '__main__':
    cert, key = prepare()
    server = ThreadingHTTPServer(('127.0.0.1', int(os.environ.get('STUB_SERVER_PORT', '443'))), Handler)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(cert, key)
    server.socket = context.wrap_socket(server.socket, server_side=True)
    print('[stub-server] serving ' + ', '.join(HOSTS), flush=True)
    server.serve_forever()
